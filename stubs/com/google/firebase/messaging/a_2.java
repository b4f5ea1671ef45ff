// Stand-in for firebase-messaging's internal token store (obfuscated name the code uses); holds nothing.
package com.google.firebase.messaging;

public final class a_2 {
}
