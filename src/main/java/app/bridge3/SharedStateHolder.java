/*
 * Keeps a single CallQuestLauncher created at class load and returns that same object on every
 * getInstance call; the class cannot be instantiated.
 */
package app.bridge3;

import android.annotation.SuppressLint;

import launch.CallQuestLauncher;

public class SharedStateHolder {

    @SuppressLint("StaticFieldLeak") private static final CallQuestLauncher instance=new CallQuestLauncher();

    public static CallQuestLauncher getInstance(){
        return instance;
    }

    private SharedStateHolder(){

    }
}
