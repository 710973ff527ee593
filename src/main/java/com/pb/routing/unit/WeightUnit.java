package com.pb.routing.unit;

import java.io.Serializable;

/**
 * Weight unit.
 */
public final class WeightUnit implements Serializable
{

   /** Kilograms. */
   public static final WeightUnit KILOGRAM = new WeightUnit(1.0, "kilogram", "kg");

   /** Pounds. */
   public static final WeightUnit POUND = new WeightUnit(0.45359237, "pound", "lb");

   /** Metric Tonnes. */
   public static final WeightUnit METRIC_TONNE = new WeightUnit(1000.0, "metric tonnes", "t");

   /** Tons. */
   public static final WeightUnit TON = new WeightUnit(907.18474, "ton", "");

   /**
    *  Constructor.
    *
    *  @param kilogramsPerUnit  the scale between kilogram unit (SI) and this one
    */
   public WeightUnit(double kilogramsPerUnit)
   {
      // A unit built this way has empty name and abbreviation, so it equals another such unit only
      // when the scale matches exactly.
      this(kilogramsPerUnit, "", "");
   }

   /**
    *  Constructor.
    *
    *  @param kilogramsPerUnit  the scale between kilogram unit (SI) and this one
    *  @param name  the name of the unit.
    *  @param abbreviation  the abbreviation for the unit.
    */
   public WeightUnit(double kilogramsPerUnit, String name, String abbreviation)
   {
      m_kilosPerUnit = kilogramsPerUnit;
      m_name = name;
      m_abbreviation = abbreviation;
   }

   public String getName()
   {
      return m_name;
   }

   public String getAbbreviation()
   {
      return m_abbreviation;
   }

   /**
    * Converts a value given in 'fromUnit' to a value of this unit.
    *
    * @param value the current value.
    * @param fromUnit this units value is to be converted from.
    * @return the converted value
    *
    * @exception java.lang.UnsupportedOperationException if unit is not a {@link WeightUnit}
    */
   public double convert(double value, WeightUnit fromUnit)
   {
       // The parameter type is already WeightUnit, so only a null fromUnit reaches this branch,
       // and calling toString on it throws NullPointerException instead.
       if (!(fromUnit instanceof WeightUnit))
           throw new UnsupportedOperationException("Conversion of a weight to " + fromUnit.toString() + " is not supported.");
       else if (fromUnit == this)
           return value;
       else {
           double fromKilos = fromUnit.getKilogramsPerUnit();
           // Converts through kilograms, for example 10 lb to kg gives 10 * 0.45359237 / 1.0 =
           // 4.5359237. A zero scale in this unit gives infinity or NaN.
           return value * fromKilos / m_kilosPerUnit;
       }
   }

   /**
    *  Get the scale between kilogram unit (SI) and this one.
    *
    *  @return the scale
    */
   public double getKilogramsPerUnit()
   {
       return m_kilosPerUnit;
   }

   /**
    * Test whether this unit is equivalent to <code>unit</code>
    *
    * @param unit the unit to test with.
    *
    * @return true if equivalent
    */
   public boolean equivalent(WeightUnit unit)
   {
      // Compares only the scale, so units with different names but the same kilograms per unit are
      // equivalent, unlike equals.
      return Double.compare(m_kilosPerUnit, unit.getKilogramsPerUnit()) == 0;
   }

   /** @see java.lang.Object#equals(Object) */
   public boolean equals(Object o)
   {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      WeightUnit that = (WeightUnit)o;

      // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, so equality
      // stays consistent with hashCode.
      if (Double.compare(that.m_kilosPerUnit, m_kilosPerUnit) != 0) return false;
      if (m_abbreviation != null ? !m_abbreviation.equals(that.m_abbreviation) : that.m_abbreviation != null)
          return false;
      if (m_name != null ? !m_name.equals(that.m_name) : that.m_name != null) return false;

      return true;
   }

   /** @see java.lang.Object#hashCode */
   public int hashCode()
   {
      int result;
      long temp;
      result = (m_name != null ? m_name.hashCode() : 0);
      result = 31 * result + (m_abbreviation != null ? m_abbreviation.hashCode() : 0);
      // A positive zero hashes as 0; -0.0 is not equal to +0.0 in this test and so uses its bit
      // pattern, which matches equals telling the two apart.
      temp = m_kilosPerUnit != +0.0d ? Double.doubleToLongBits(m_kilosPerUnit) : 0L;
      result = 31 * result + (int)(temp ^ (temp >>> 32));
      return result;
   }

   /** @see Object#toString() */
   public String toString()
   {
      return "WeightUnit{" +
         "m_name='" + m_name + '\'' +
         ", m_abbreviation='" + m_abbreviation + '\'' +
         '}';
   }

   private final String m_name;
   private final String m_abbreviation;

   private final double m_kilosPerUnit;
}
