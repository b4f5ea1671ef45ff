/*
 * Main activity that takes all its behavior unchanged from BaseMainActivity.
 */
package net.galviza.client.karacaeu;

import base.BaseMainActivity;

public final class MainActivity extends BaseMainActivity {}
