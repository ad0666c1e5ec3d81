/*
 * Fragment that inflates a data-binding layout, keeps the generated binding, and hands off to
 * bind() before returning the root view. bind() and onClick are empty hooks, so the fragment
 * currently shows the layout without wiring any behavior.
 */
package com.galrivan.TamDucService.controller;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.databinding.ATempLayoutBinding;

public class TempBinding extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; it stays null until then, so anything touching views must run
     * afterwards.
     */
    private ATempLayoutBinding binding;

    /**
     * Only delegates to the superclass; no state is restored here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.a_temp_layout, container, false);
        View v = binding.getRoot();
        // Runs after binding is assigned, so bind() can safely reach the views through it.
        bind();
        return v;
    }

    /**
     * Empty hook for setting up views and listeners from the binding.
     */
    public void bind() {
    }

    /**
     * Empty, so clicks routed to this listener do nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
