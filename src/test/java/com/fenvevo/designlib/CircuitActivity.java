/*
 * A test host activity that applies the CircuitUI theme before super.onCreate, so components built
 * on it resolve that theme's attributes.
 */
package com.fenvevo.designlib;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.fenvevo.designlib.circuitui.R;

public class CircuitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.CircuitUITheme);
        super.onCreate(savedInstanceState);
    }
}
