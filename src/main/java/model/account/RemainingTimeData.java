/*
 * Immutable Gson-mapped holder for one remainingTime integer, with equality and hashing based on
 * that number alone.
 */
package model.account;

import com.google.gson.annotations.SerializedName;

public final class RemainingTimeData {
	@SerializedName("remainingTime")
	private final int remainingTime;

	public RemainingTimeData() {
		remainingTime = 0;
	}

	@Override
	public final String toString() {
		return androidx.core.graphics.a_2.f(androidx.core.util.a_2.d("RemainingTimeData(remainingTime="), this.remainingTime, ')');
	}

	public final int getRemainingTime() {
		return this.remainingTime;
	}

	@Override
	public final boolean equals(Object obj) {
		return this == obj || ((obj instanceof RemainingTimeData) && this.remainingTime == ((RemainingTimeData) obj).remainingTime);
	}

	@Override
	public final int hashCode() {
		// The int itself serves as the hash, which matches equals comparing only this field.
		return this.remainingTime;
	}
}
