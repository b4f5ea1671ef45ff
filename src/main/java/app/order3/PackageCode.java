package app.order3;

/**
 * One part of a Timeline: a return or receiver code of a package timeline (keys "return_code", "receiver_code"). Nothing reads its fields, so none are declared.
 */
public final class PackageCode {
}
