/*
 * Stand-in for libMakSekure, the native library LoadMakSekure loads, which is not in the tree.
 * MitAdsService() returns the ads server's base URL from the Java system property
 * "ads.base.url" (for example http://127.0.0.1:8080/), or "" when it is unset.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_aba_apps_more_musicplayer_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "ads.base.url"), (*env)->NewStringUTF(env, ""));
}
