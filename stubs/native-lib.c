// Stand-in for the app's JNI library native-lib, whose real content is hidden: getMoreAppUrl()
// returns the more-apps feed address from the app's setting R.string.more_apps_url.
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_privavo_writepunjabitextonphoto_PunjabTxtEdtrMoreActivity_getMoreAppUrl(JNIEnv *env, jobject activity) {
    jclass context = (*env)->GetObjectClass(env, activity);
    jobject resources = (*env)->CallObjectMethod(env, activity,
            (*env)->GetMethodID(env, context, "getResources", "()Landroid/content/res/Resources;"));
    jobject package = (*env)->CallObjectMethod(env, activity,
            (*env)->GetMethodID(env, context, "getPackageName", "()Ljava/lang/String;"));
    jint id = (*env)->CallIntMethod(env, resources,
            (*env)->GetMethodID(env, (*env)->GetObjectClass(env, resources), "getIdentifier",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)I"),
            (*env)->NewStringUTF(env, "more_apps_url"), (*env)->NewStringUTF(env, "string"), package);
    return (jstring) (*env)->CallObjectMethod(env, activity,
            (*env)->GetMethodID(env, context, "getString", "(I)Ljava/lang/String;"), id);
}
