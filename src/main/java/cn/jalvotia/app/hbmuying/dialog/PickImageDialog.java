/*
 * Bottom dialog offering album or camera as the image source, which posts the choice as a
 * ChoiceState on the event bus. The layout comes from getLayoutId, and bindView wires the two
 * options to onClick. onClick posts the choice and then closes the dialog.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.content.Intent;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.BottomDialogFragment;
import cn.jalvotia.app.hbmuying.data.ChoiceState;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

public class PickImageDialog extends BottomDialogFragment implements View.OnClickListener {

    /**
     * A single event is reused across clicks; value 0 means album and 1 means camera.
     */
    private final ChoiceState pickSourceEvent = new ChoiceState();

    public PickImageDialog() {
    }

    public static PickImageDialog inflateContent() {
        return new PickImageDialog();
    }

    @Override
    public void onClick(View view) {
        // A null view does nothing at all, not even dismiss.
        if (view != null) {
            switch (view.getId()) {
                case R.id.dialog_pickImage_fromAlbum:
                    pickSourceEvent.setValue(0);
                    break;
                case R.id.dialog_pickImage_fromCamera:
                    pickSourceEvent.setValue(1);
                    break;
                default:
                    break;
            }
            EventBusUtils.post(pickSourceEvent);
            dismiss();
        }
    }

    @Override
    protected void bindView(View view) {
        view.findViewById(R.id.dialog_pickImage_fromCamera).setOnClickListener(this);
        view.findViewById(R.id.dialog_pickImage_fromAlbum).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs that a result arrived; the result itself isn't used.
        com.orhanobut.logger.Logger.d("接收到了请求");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pick_image_dialog;
    }
}
