/*
 * Holds one NullableConverterFactory, created along with the holder.
 */
package net.jalvovia;

public class ConverterFactoryHolder {
	public final NullableConverterFactory factory = new NullableConverterFactory();
}
