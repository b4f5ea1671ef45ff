/*
 * Gson-mapped pair of nullable sms and newsletter integers with value equality; both fields start
 * as null, and toString prints null for an unset field.
 */
package model.account;

import androidx.core.util.a_2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserPermission {
	@SerializedName("sms")
	private Integer sms = null;
	@SerializedName("newsletter")
	private Integer newsletter = null;

	public final String toString() {
		StringBuilder builder = a_2.d("UserPermission(sms=");
		builder.append(this.sms);
		builder.append(", newsletter=");
		builder.append(this.newsletter);
		builder.append(')');
		return builder.toString();
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UserPermission)) {
			return false;
		}
		UserPermission userPermission = (UserPermission) obj;
		// Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
		// are equal.
		return Intrinsics.areEqual(this.sms, userPermission.sms) && Intrinsics.areEqual(this.newsletter, userPermission.newsletter);
	}

	public final int hashCode() {
		Integer num = this.sms;
		int i = 0;
		// A null field hashes as 0; for example, sms=1 and newsletter=null give 1*31+0 = 31.
		int hashCode = (num == null ? 0 : num.hashCode()) * 31;
		Integer num2 = this.newsletter;
		if (num2 != null) {
			i = num2.hashCode();
		}
		return hashCode + i;
	}
}
