/*
 * Holds size, weight and access limits for one vehicle type, and folds several such limit sets
 * into the strictest one. The merge methods keep the smaller of the stored and incoming measure,
 * compared in the stored unit, and keep the restriction setting declared later in the enum.
 * isRestrictedByAttributes then checks a vehicle's height, length, width and weight against
 * whichever limits are set. A null limit is skipped by that check.
 */
package com.pb.routing.internal.common;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;

public final class LRSAttributes implements Serializable {

    /**
     * Declaration order matters, since mergeRestrictionSetting keeps the constant declared later;
     * reordering these changes merge results.
     */
    public enum RestrictionSetting {
        NONE, PREFERRED, IMMEDIATE_ACCESS, SOFT, PROHIBITED
    }

    private final VehicleType     m_vehicleType;
    /**
     * Dimension and weight limits stay null until set or merged.
     */
    private Length                m_length;
    private Length                m_width;
    private Length                m_height;

    private Weight                m_weight;

    private RestrictionSetting        m_restrictionSetting;

    public LRSAttributes(final VehicleType vehicleType){
        m_restrictionSetting = RestrictionSetting.NONE;
        m_vehicleType = vehicleType;
    }

    public VehicleType getVehicleType(){
        return m_vehicleType;
    }

    public Length getLength() {
        return m_length;
    }

    public void setLength(final Length length){
        m_length = length;
    }

    public Length getWidth() {
        return m_width;
    }

    public void setWidth(final Length width){
        m_width = width;
    }

    public Length getHeight() {
        return m_height;
    }

    public void setHeight(final Length height){
        m_height = height;
    }

    public Weight getWeight() {
        return m_weight;
    }

    public void setWeight(final Weight weight){
        m_weight = weight;
    }


    public void setRestrictionSetting(RestrictionSetting restrictionSetting) {
        this.m_restrictionSetting = restrictionSetting;
    }

    public void mergeWeight(final Weight that) {
        // A null stored weight always takes the incoming one, while a null incoming weight never
        // replaces a set one. Example: stored 10 and incoming converting to 8 in the stored unit
        // gives 8 < 10, so the incoming object, with its own unit, is kept; an equal value keeps
        // the stored one.
        if (m_weight == null || (that != null && that.convertTo(m_weight.getUnit()).getValue() < m_weight.getValue())) {
            m_weight = that;
        }
    }

    public void mergeLength(final Length that) {
        // Same rule as mergeWeight: the incoming length is converted to the stored unit, and only
        // a strictly smaller value replaces the stored one.
        if (m_length == null || (that != null && LinearUnit.convert(that.getValue(), that.getUnit(), m_length.getUnit()) < m_length.getValue())){
            m_length = that;
        }
    }

    public void mergeWidth(final Length that) {
        if (m_width == null || (that != null && LinearUnit.convert(that.getValue(), that.getUnit(), m_width.getUnit()) < m_width.getValue())){
            m_width = that;
        }
    }

    public void mergeHeight(final Length that) {
        if (m_height == null || (that != null && LinearUnit.convert(that.getValue(), that.getUnit(), m_height.getUnit()) < m_height.getValue())){
            m_height = that;
        }
    }

    public void mergeRestrictionSetting(RestrictionSetting that) {

        // A null stored setting takes whatever arrives, even null.
        if (m_restrictionSetting == null) {
            m_restrictionSetting = that;
        } else if (that != null && that.ordinal() > m_restrictionSetting.ordinal()) { // uses enum ordinals
            // Example: PREFERRED then SOFT gives SOFT, while SOFT then NONE stays SOFT.
            m_restrictionSetting = that;
        }
    }

    /**
     * Returns true at the first set limit that the vehicle strictly exceeds; a vehicle exactly at
     * a limit, or a limit or vehicle value that is null, does not restrict.
     */
    public boolean isRestrictedByAttributes(final com.pb.routing.common.VehicleAttributes vehicleAttributes){
        final Length vHeight = vehicleAttributes.getHeight();
        if (vHeight != null && m_height != null && isGreaterThan(vHeight, m_height)){
            return true;
        }

        final Length vLength = vehicleAttributes.getLength();
        if (vLength != null && m_length != null && isGreaterThan(vLength, m_length)){
            return true;
        }

        final Length vWidth = vehicleAttributes.getWidth();
        if (vWidth != null && m_width != null && isGreaterThan(vWidth, m_width)){
            return true;
        }

        final Weight weight = vehicleAttributes.getWeight();
        if (weight != null && m_weight != null && weight.isGreaterThan(m_weight)){
            return true;
        }
        return false;
    }

    private static boolean isGreaterThan(Length thiz, Length that){
        // Converts the vehicle's value into the limit's unit before the strict comparison, so 4 m
        // against a 400 cm limit is not greater.
        return thiz.getValue(that.getUnit()) > that.getValue();
    }

    public RestrictionSetting getRestrictionSetting() {
        return m_restrictionSetting;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        LRSAttributes that = (LRSAttributes) o;
        if (m_height != null ? !m_height.equals(that.m_height) : that.m_height != null){
            return false;
        }
        if (m_length != null ? !m_length.equals(that.m_length) : that.m_length != null){
            return false;
        }
        if (m_restrictionSetting != that.m_restrictionSetting){
            return false;
        }
        if (m_vehicleType != that.m_vehicleType){
            return false;
        }
        if (m_weight != null ? !m_weight.equals(that.m_weight) : that.m_weight != null){
            return false;
        }
        return !(m_width != null ? !m_width.equals(that.m_width) : that.m_width != null);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal instances hash alike.
        int result = m_vehicleType.hashCode();
        result = 31 * result + (m_length != null ? m_length.hashCode() : 0);
        result = 31 * result + (m_width != null ? m_width.hashCode() : 0);
        result = 31 * result + (m_height != null ? m_height.hashCode() : 0);
        result = 31 * result + (m_weight != null ? m_weight.hashCode() : 0);
        result = 31 * result + (m_restrictionSetting != null ? m_restrictionSetting.hashCode() : 0);
        return result;
    }

    /**
     * The new instance shares the same Length and Weight objects as this one rather than copies of
     * them.
     */
    public LRSAttributes getClone() {

        LRSAttributes lrsAttributes = new LRSAttributes(getVehicleType());
        lrsAttributes.setHeight(getHeight());
        lrsAttributes.setLength(getLength());
        lrsAttributes.setWidth(getWidth());
        lrsAttributes.setWeight(getWeight());
        lrsAttributes.setRestrictionSetting(getRestrictionSetting());
        return lrsAttributes;
    }

    public boolean allAttributesNull(){
        // Vehicle type and restriction setting are not checked, so a PROHIBITED setting with no
        // measures still returns true.
        return m_height == null && m_weight == null && m_width == null && m_length == null;
    }

    @Override
    public String toString() {
        return "LRSAttributes{" + "m_vehicleType=" + m_vehicleType + ", m_length=" + m_length + ", m_width=" + m_width + ", m_height=" + m_height + ", m_weight=" + m_weight + ", m_restrictionSetting=" + m_restrictionSetting + '}';
    }
}
