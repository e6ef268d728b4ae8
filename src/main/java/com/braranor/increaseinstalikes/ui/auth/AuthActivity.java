package com.braranor.increaseinstalikes.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.firebase.auth.FirebaseAuth;
import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

import com.braranor.increaseinstalikes.core.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthActivity extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        // When a user is signed in, the auth screens are skipped. Home is started and this activity finishes,
        // so Back cannot return here.
        if (firebaseAuth.getCurrentUser() != null) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_auth);
    }

    @Override
    public void onResume() {
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // The fullscreen flag hides the status bar. It is
        // reapplied on every resume before the superclass runs.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onResume();
    }
}
