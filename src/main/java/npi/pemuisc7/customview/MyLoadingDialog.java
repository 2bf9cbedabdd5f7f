/*
 * A translucent dialog without a title, built from a layout the caller passes in, whose message
 * text view can be changed while it is shown.
 */
package npi.pemuisc7.customview;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import npi.pemuisc7.R;

public class MyLoadingDialog extends Dialog {

    TextView txtLoadingMessage;

    public MyLoadingDialog(@NonNull final Context context, int layout) {

        super(context, android.R.style.Theme_Translucent);
        setCanceledOnTouchOutside(false);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(layout);

        // This later call overrides the earlier false, so touching outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);

        txtLoadingMessage = findViewById(R.id.txtLoadingMessage);
    }

    public void setTextLoadingMessage(String message){
        txtLoadingMessage.setText(message);
    }

}
