package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.database.DictionaryHelper;

public class SplashActivity extends android.support.v7.app.AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.splash);

    // Prepare the dictionary in a background thread
    new Thread(new Runnable() {
      @Override
      public void run() {
        // Runs off the main thread so dictionary setup does not block the splash layout. The next
        // screen opens only after this returns.
        DictionaryHelper.getInstance(getApplicationContext());

        // Gives this worker thread a looper so the Handler can be created here. loop() then keeps
        // the thread running until the delayed message is delivered.
        Looper.prepare();

        // launch the next activity after a short delay
        new Handler() {
          @Override
          public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs on the worker thread about one second after the dictionary call returns.
            Intent intent = new Intent(SplashActivity.this, MainMenuActivity.class);
            startActivity(intent);
            finish();
            // Ends loop() below, so this worker thread ends once the next screen is opened.
            getLooper().quit();
          }
        }.sendEmptyMessageDelayed(0, 1000L);

        Looper.loop();
      }
    }).start();
  }
}
