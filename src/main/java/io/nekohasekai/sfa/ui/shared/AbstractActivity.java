/*
 * Gives every screen its view binding through reflection. onCreate reads the subclass's type
 * argument, calls that class's static inflate(LayoutInflater), sets the root as content, then
 * adopts a Toolbar with id toolbar if the layout has one. getBinding returns null until onCreate
 * has run.
 */
package io.nekohasekai.sfa.ui.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;

import java.lang.reflect.ParameterizedType;

import unnamed.ActivityResultLauncher;
import unnamed.ResultCallback;
import unnamed.ResultContract;

/**
 * Base of the app's screens: inflates the binding named by the type argument, shows it, and takes
 * its toolbar as the action bar with an up button.
 */
public abstract class AbstractActivity<B extends ViewBinding> extends AppCompatActivity {
    private B binding;

    public final B getBinding() {
        return binding;
    }

    public final ActivityResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        return new ActivityResultLauncher(super.registerForActivityResult(contract, callback));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reads the type argument of the direct superclass, so the concrete screen must itself
            // extend AbstractActivity with a concrete binding class; a raw or generic intermediate
            // superclass makes one of these casts throw.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (B) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method surfaces as an IllegalStateException, which
            // stops creation.
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            // The up arrow is shown only when this activity is not the root of its task;
            // onSupportNavigateUp then just finishes.
            if (!isTaskRoot() && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
