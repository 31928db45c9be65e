// Stand-in for the Meiqia customer service SDK (com.meiqia, not served by any registry): the
// conversation screen. There is no Meiqia server, so it only shows that customer service is not
// available.
package com.meiqia.meiqiasdk.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Customer service is not available");
        setContentView(message);
    }
}
