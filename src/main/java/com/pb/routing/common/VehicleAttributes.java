package com.pb.routing.common;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;

/** VehicleAttributes - wrapper for set of vehicle attributes. */

public final class VehicleAttributes implements Serializable
{
    /**
     * Only the vehicle type is fixed. The other fields can change after construction, which
     * changes equals and hashCode, so do not mutate an instance while it is a key in a hash-based
     * collection.
     */
    private final VehicleType m_vehicleType;    // vehicle type
    private Length m_length;                    // length of vehicle
    private Length m_width;                     // width of vehicle
    private Length m_height;                    // height of vehicle
    private Weight m_weight;                    // weight of vehicle
    private Boolean m_looseningBarrierRestrictions;

    /**
     * Constructor used to create instance for a specific vehicle type.
     * Optional properties need to  be set after instance is created.
     * @param vehicleType - vehicle type
     */
    public VehicleAttributes(VehicleType vehicleType)
    {
        m_vehicleType = vehicleType;
        // Both the constructor and the setter keep this field non-null, so
        // isLooseningBarrierRestrictions() never returns null.
        m_looseningBarrierRestrictions = false;
    }

    /**
     * getVehicleType - get the vehicle type
     * @return VehicleType
     * @see VehicleType
    */
    public VehicleType getVehicleType()
    {
        return m_vehicleType;
    }

    /**
     * getLength - get the length of vehicle,
     * can return null.
     * @return length of vehicle or null
    */
    public Length getLength()
    {
        return m_length;
    }

    /**
     * setLength - set the length of vehicle
     * @param length - length of vehicle
    */
    public void setLength(Length length)
    {
        m_length = length;
    }

    /**
     * getWidth - get the width of vehicle,
     * can return null.
     * @return width of vehicle or null
    */
    public Length getWidth()
    {
        return m_width;
    }

    /**
     * setWidth - set the width of vehicle
     * @param width - width of vehicle
    */
    public void setWidth(Length width)
    {
        m_width = width;
    }

    /**
     * getHeight - get the height of vehicle,
     * can return null.
     * @return height of vehicle or null
    */
    public Length getHeight()
    {
        return m_height;
    }

    /**
     * setHeight - set the height of vehicle
     * @param height - height of vehicle
    */
    public void setHeight(Length height)
    {
        m_height = height;
    }

    /**
     * getWeight - get the weight of vehicle , can return null.
     * @return weight of vehicle or null
    */
    public Weight getWeight()
    {
        return m_weight;
    }

    /**
     * setWeight - set the weight of vehicle.
     * @param weight - weight of vehicle
     */
    public void setWeight(Weight weight)
    {
        m_weight = weight;
    }

    /**
     * Whether barrier restrictions are loosened; false by default.
     * @return True or False
    */
    public Boolean isLooseningBarrierRestrictions()
    {
        return m_looseningBarrierRestrictions;
    }

    /**
     * setLooseningBarrierRestrictions, null is stored as false.
     * @param looseningBarrierRestrictions - True or False
    */
    public void setLooseningBarrierRestrictions(Boolean looseningBarrierRestrictions)
    {
        // Null is stored as false, so an unset flag and an explicit false compare equal.
        m_looseningBarrierRestrictions = (looseningBarrierRestrictions == null) ? false : looseningBarrierRestrictions;
    }

    /**
     * All six fields are compared, and null-safely for the optional ones. The enum type is
     * compared by identity. hashCode uses the same six fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        VehicleAttributes that = (VehicleAttributes) o;

        if(m_looseningBarrierRestrictions != null ? !m_looseningBarrierRestrictions.equals(
                that.m_looseningBarrierRestrictions) : that.m_looseningBarrierRestrictions != null)
        {
            return false;
        }
        if(m_height != null ? !m_height.equals(that.m_height) : that.m_height != null)
        {
            return false;
        }
        if(m_length != null ? !m_length.equals(that.m_length) : that.m_length != null)
        {
            return false;
        }
        if(m_vehicleType != that.m_vehicleType)
        {
            return false;
        }
        // Weight.equals needs the same value and the same unit, so one quantity stored in two
        // different units makes attributes unequal.
        if(m_weight != null ? !m_weight.equals(that.m_weight) : that.m_weight != null)
        {
            return false;
        }
        if(m_width != null ? !m_width.equals(that.m_width) : that.m_width != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = m_vehicleType != null ? m_vehicleType.hashCode() : 0;
        result = 31 * result + (m_length != null ? m_length.hashCode() : 0);
        result = 31 * result + (m_width != null ? m_width.hashCode() : 0);
        result = 31 * result + (m_height != null ? m_height.hashCode() : 0);
        result = 31 * result + (m_weight != null ? m_weight.hashCode() : 0);
        result = 31 * result + (m_looseningBarrierRestrictions != null ? m_looseningBarrierRestrictions.hashCode() : 0);
        return result;
    }
}
