/*
 * Stand-in for the app's missing native library "native-lib" (loaded by
 * net.galviza.client.karacaeu.data.local.Keys). The real library hides the OAuth client id,
 * client secret and password grant name; this one holds none of them. Each value comes from a
 * setting shared with the backend stand-in: the Java system property of the same name as the Keys
 * method ("keys.clientID", "keys.clientSecret", "keys.grantTypePassword"). An unset property
 * gives "".
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libnative-lib.so native-lib.c
 * and put its directory on java.library.path.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring empty = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, empty);
}

JNIEXPORT jstring JNICALL
Java_net_galviza_client_karacaeu_data_local_Keys_clientID(JNIEnv *env, jobject self) {
    return setting(env, "keys.clientID");
}

JNIEXPORT jstring JNICALL
Java_net_galviza_client_karacaeu_data_local_Keys_clientSecret(JNIEnv *env, jobject self) {
    return setting(env, "keys.clientSecret");
}

JNIEXPORT jstring JNICALL
Java_net_galviza_client_karacaeu_data_local_Keys_grantTypePassword(JNIEnv *env, jobject self) {
    return setting(env, "keys.grantTypePassword");
}
