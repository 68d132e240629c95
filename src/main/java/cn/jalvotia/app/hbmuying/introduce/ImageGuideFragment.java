/*
 * One guide page that shows a single drawable. newInstance stores the resource ID in the
 * fragment's arguments, onCreate reads it back, and onCreateView hands it to the data-binding
 * layout.
 */
package cn.jalvotia.app.hbmuying.introduce;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.databinding.ImageIntFragBinding;

public class ImageGuideFragment extends Fragment {

    /**
     * Key under which newInstance stores the image ID and readArguments reads it.
     */
    private static final String ARG_IMAGE_RES_ID  = "image_res_id";

    private ImageIntFragBinding binding;
    private int imageResId;

    public ImageGuideFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so imageResId is set before onCreateView binds it. Arguments are
        // restored by the framework after recreation, so the value survives.
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.image_int_frag, container, false
        );
        binding.setValue(imageResId);
        return binding.getRoot();
    }

    /**
     * Passing the ID through arguments rather than a field keeps it when the system recreates the
     * fragment with the empty constructor.
     */
    public static ImageGuideFragment newInstance(@DrawableRes int imageResId) {
        ImageGuideFragment fragment = new ImageGuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES_ID, imageResId);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments(Bundle args) {
        if (args != null) {
            // A bundle without the key gives 0; with no bundle at all the field keeps its default
            // of 0.
            imageResId = args.getInt(ARG_IMAGE_RES_ID);
        }
    }
}
