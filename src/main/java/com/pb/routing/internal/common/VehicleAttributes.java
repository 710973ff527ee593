/*
 * Holds one vehicle's routing attributes: a type fixed at construction, optional length, width,
 * height and weight that stay null until set, and a barrier-loosening flag that is never null.
 * Equality and hashing both use all six fields, so two instances match only when every field
 * matches.
 */
package com.pb.routing.internal.common;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;

/**
 * Wrapper for vehicle attributes.
 */
public final class VehicleAttributes implements Serializable {

	/**
	 * Final, so the type can only be chosen through the constructor; it may be null, which equals
	 * and hashCode handle.
	 */
	private final VehicleType m_vehicleType;
	private Length m_length;
	private Length m_width;
	private Length m_height;
	private Weight m_weight;
	private Boolean m_looseningBarrierRestrictions;

	/**
	 * The flag starts at FALSE, so isLooseningBarrierRestrictions never returns null, even before
	 * its setter runs.
	 */
	public VehicleAttributes(VehicleType vehicleType) {
		m_vehicleType = vehicleType;
		// default to false
		m_looseningBarrierRestrictions = Boolean.FALSE;
	}

	public VehicleType getVehicleType() {
		return m_vehicleType;
	}

	/**
	 * Returns the value stored by setLength.
	 */
	public Length getDistance() {
		return m_length;
	}

	public void setLength(Length length) {
		m_length = length;
	}

	public Length getWidth() {
		return m_width;
	}

	public void setWidth(Length width) {
		m_width = width;
	}

	public Length getHeight() {
		return m_height;
	}

	public void setHeight(Length height) {
		m_height = height;
	}

	public Weight getWeight() {
		return m_weight;
	}

	public void setWeight(Weight weight) {
		m_weight = weight;
	}

	public Boolean isLooseningBarrierRestrictions() {
		return m_looseningBarrierRestrictions;
	}

	/**
	 * Null becomes FALSE to keep the flag non-null; other inputs map to the canonical Boolean.TRUE
	 * or Boolean.FALSE instance.
	 */
	public void setLooseningBarrierRestrictions(Boolean looseningBarrierRestrictions) {
		m_looseningBarrierRestrictions = looseningBarrierRestrictions == null ? Boolean.FALSE : Boolean.valueOf(looseningBarrierRestrictions.booleanValue());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		VehicleAttributes that = (VehicleAttributes) o;

		if (m_looseningBarrierRestrictions != null ? !m_looseningBarrierRestrictions.equals(that.m_looseningBarrierRestrictions) : that.m_looseningBarrierRestrictions != null)
			return false;
		if (m_height != null ? !m_height.equals(that.m_height) : that.m_height != null) return false;
		if (m_length != null ? !m_length.equals(that.m_length) : that.m_length != null) return false;
		// Compared by reference, unlike the other fields, which use equals.
		if (m_vehicleType != that.m_vehicleType) return false;
		if (m_weight != null ? !m_weight.equals(that.m_weight) : that.m_weight != null) return false;
		if (m_width != null ? !m_width.equals(that.m_width) : that.m_width != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
		// only a type of hash h and the default flag, the result is 28629151h + 1237, since
		// Boolean.FALSE hashes to 1237.
		int result = m_vehicleType != null ? m_vehicleType.hashCode() : 0;
		result = 31 * result + (m_length != null ? m_length.hashCode() : 0);
		result = 31 * result + (m_width != null ? m_width.hashCode() : 0);
		result = 31 * result + (m_height != null ? m_height.hashCode() : 0);
		result = 31 * result + (m_weight != null ? m_weight.hashCode() : 0);
		result = 31 * result + (m_looseningBarrierRestrictions != null ? m_looseningBarrierRestrictions.hashCode() : 0);
		return result;
	}
}
