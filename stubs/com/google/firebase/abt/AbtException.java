// Stand-in for com.google.firebase:firebase-abt (not served): the A/B-testing exception the code catches.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
