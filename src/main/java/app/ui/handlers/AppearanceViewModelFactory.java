/*
 * Supplies ViewModelProvider with an AppearanceViewModel built around the owning
 * AppearanceActivity.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvotro.reality.ui.activity.AppearanceActivity;

import viewmodel.AppearanceViewModel;

/**
 * Creates AppearanceViewModel instances.
 */
public final class AppearanceViewModelFactory implements ViewModelProvider.Factory {
    public AppearanceViewModelFactory(AppearanceActivity appearanceActivity) {
        this.activity = appearanceActivity;
    }


    public final AppearanceActivity activity;

    @Override
    public final ViewModel create(Class cls) {
        return new AppearanceViewModel(activity);
    }
}
