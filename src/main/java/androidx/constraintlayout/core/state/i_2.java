/*
 * Groups small stateless helpers with two single-method adapters. One adapter picks decoders by
 * forwarding straight to MediaCodecUtil's lookup. The other reports whether the current thread
 * holds the lock of the SupportSQLiteDatabase passed to it. Both shared instances are built the
 * same way and hold no state.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.huawei.hms.support.log.HMSLog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 implements Function, MediaCodecSelector {
   public static final i_2 instance = new i_2();
   public static final i_2 alternateInstance = new i_2();

   /**
    * Appends the three strings in order and returns all of the builder's content, so any text
    * already in the builder comes first.
    */
   public static final String appendAll(StringBuilder builder, String first, String second, String third) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   /**
    * Fails with paramName in the message if bundle is null. It sets type's class loader before the
    * lookup so that values of that class stored in the bundle can be read back.
    */
   public static final boolean containsKeyWithLoader(Bundle bundle, String paramName, Class type, String key) {
      Intrinsics.checkNotNullParameter(bundle, paramName);
      bundle.setClassLoader(type.getClassLoader());
      return bundle.containsKey(key);
   }

   public static final void logInfo(String message, int value, String tag) {
      HMSLog.i(tag, message + value);
   }

   /**
    * Multiplies before dividing, so integer division truncates only once: (7, 3, 2, 1) gives 21 /
    * 2 = 10, plus 1 = 11. Large products can overflow int.
    */
   public static final int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
      return value * multiplier / divisor + offset;
   }

   @Override
   public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
      return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
   }

   @Override
   public Object apply(Object database) {
      // The argument must be a SupportSQLiteDatabase, or the cast throws; the boolean result is
      // returned boxed.
      return ((SupportSQLiteDatabase) database).isDbLockedByCurrentThread();
   }
}
