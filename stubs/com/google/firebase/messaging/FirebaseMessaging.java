// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase, not in the build): this app has no
// Firebase project, so asking for a token fails as FCM does without Google services.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
