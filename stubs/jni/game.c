/* Stand-in for the game's native side: it logs what the ad plug-in reports, tag "game", through android.util.Log. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *format, jstring str, jint result)
{
    char line[512];
    const char *id = (*env)->GetStringUTFChars(env, str, NULL);
    snprintf(line, sizeof line, format, id, result);
    (*env)->ReleaseStringUTFChars(env, str, id);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdfModuleManager_resultStartMovie(JNIEnv *env, jclass cls, jstring str)
{
    report(env, "resultStartMovie %s", str, 0);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdfModuleManager_resultEndMovie(JNIEnv *env, jclass cls, jstring str, jint result)
{
    report(env, "resultEndMovie %s %d", str, result);
}
