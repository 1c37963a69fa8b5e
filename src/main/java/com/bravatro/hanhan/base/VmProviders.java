/*
 * Builds a ViewModelProvider whose factory creates view models by reflection through their no-arg
 * constructor and attaches the application to any BaseViewModel before returning it. A fragment's
 * provider uses the fragment's own store, not the activity's, but takes the application from the
 * activity.
 */
package com.bravatro.hanhan.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModelProvider for a screen: view models are made with their no-arg constructor and, when
 * they are BaseViewModels, attached to the application.
 */
public final class VmProviders {

    private VmProviders() {
    }

    public static ViewModelProvider of(@NonNull Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment isn't attached.
        return of(fragment, fragment.requireActivity().getApplication());
    }

    public static ViewModelProvider of(@NonNull FragmentActivity activity) {
        return of(activity, activity.getApplication());
    }

    private static ViewModelProvider of(ViewModelStoreOwner owner, Application application) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                try {
                    T vm = modelClass.newInstance();
                    if (vm instanceof BaseViewModel) {
                        ((BaseViewModel) vm).attachApplication(application);
                    }
                    return vm;
                } catch (IllegalAccessException | InstantiationException e) {
                    // Reached when the class has no accessible no-arg constructor or cannot be
                    // instantiated, for example because it is abstract.
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        });
    }
}
