// Stand-in for a Play Core asset-delivery internal (not in the build), as the shrunk code names
// it: the object its supplier (r6.m0_2) gives. It holds nothing.
package com.google.android.play.core.assetpacks;

public final class a0_2 {
}
