package npi.pemuisc7.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.ralviza.request.HttpRequest;
import com.ralviza.request.Param;
import com.ralviza.request.RequesMode;
import com.ralviza.request.RequestListener;

import java.util.ArrayList;

import npi.pemuisc7.R;
import npi.pemuisc7.customview.MyLoadingDialog;

/**
 * Fires an HTTP request as soon as it is constructed and hands the response text, or the error
 * message, to onGetResult on the UI thread; with the loading dialog, a failure shows the retry
 * dialog instead.
 */
public class MyHttpRequest {
    Context context;
    ArrayList<Param> listParam;
    String url;
    OnGetResultInterface onGetResult;
    String loadingText;
    /**
     * Shared by the listener and the task; it holds either the response body or an error string,
     * and callers cannot tell which.
     */
    String result;
    boolean failed;

    private AlertDialog.Builder alertDialogBuilderLoading;
    private Dialog dialogLoading;
    private AlertDialog.Builder alertDialogBuilderFailed;
    private AlertDialog alertDialogFailed;
    private TextView txtLoading;

    /**
     *Constructor method to get data from server with http post method with loading dialog
     *
     * @param context
     * @param listParam
     * @param url
     * @param onGetResult
     */
    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url, String loadingText,
                         OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        initDialog();
        // Only the constructors that take loadingText build the dialog; the others leave
        // dialogLoading null so no dialog is shown.
        new MyHttpPost().execute();
    }
    /**
     *Constructor method to get data from server with http post method without loading dialog
     *
     * @param context
     * @param listParam
     * @param url
     * @param onGetResult
     */
    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url,
                         OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.onGetResult = onGetResult;
        new MyHttpPost().execute();
    }

    /**
     * Constructor method to get data from server with http get method with loading dialog
     *
     * @param context
     * @param url
     * @param loadingText
     * @param onGetResult
     */
    public MyHttpRequest(Context context, String url, String loadingText,
                         OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        initDialog();
        new MyHttpGet().execute();
    }

    /**
     * Constructor method to get data from server with http get method without loading dialog
     *
     * @param context
     * @param url
     * @param onGetResult
     *
     */
    public MyHttpRequest(Context context, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.onGetResult = onGetResult;
        new MyHttpGet().execute();
    }


    private class MyHttpPost extends AsyncTask<Object,Object,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(dialogLoading!=null){
                // txtLoading is set only together with dialogLoading in initDialog, so the null
                // check on the dialog covers both.
                txtLoading.setText(loadingText);
                dialogLoading.show();

            }

        }

        @Override
        protected String doInBackground(Object... params) {

            // Returning result right after execute assumes the listener has already run by then;
            // otherwise result is still null or left from a previous call.
            HttpRequest request = new HttpRequest<>(true, url, RequesMode.Post, new RequestListener() {
                @Override
                public void onFinish(Object obj) {
                    failed=false;
                    result=obj.toString();


                }

                @Override
                public void onError(String e) {
                    failed=true;
                    result=e;
                }
            });
            request.addParameterListParam(listParam);
            request.execute();

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(dialogLoading!=null){
                dialogLoading.dismiss();
                if(failed){
                    alertDialogFailed.show();
                    return;
                }
                // The value handed to gotResult is the same whether or not a dialog was shown;
                // this assignment only repeats it.
                result=s;

            }

            onGetResult.gotResult(result);

        }
    }

    /**
     * Builds the loading dialog and a retry dialog; both need a Context that can host dialogs.
     */
    public void initDialog(){
        alertDialogBuilderLoading = new AlertDialog.Builder(context);
        // This dialog is replaced on the next line; only the MyLoadingDialog instance is ever
        // shown.
        dialogLoading = alertDialogBuilderLoading.create();
        dialogLoading=new MyLoadingDialog(context, R.layout.dialog_loading);
        txtLoading=dialogLoading.findViewById(R.id.txtLoadingMessage);

        // Retry dialog, shown when a request with the loading dialog fails; YES sends the same
        // request again.
        alertDialogBuilderFailed = new AlertDialog.Builder(context);

        alertDialogBuilderFailed
                .setTitle("Loading data failed")
                .setMessage("Retry")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        alertDialogFailed.dismiss();
                        if(listParam!=null){
                            new MyHttpPost().execute();
                        } else{
                            new MyHttpGet().execute();
                        }
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        alertDialogFailed.cancel();

                    }
                });

        alertDialogFailed=  alertDialogBuilderFailed.create();

        // Not cancelable, so the dialog closes only through YES or NO.
        alertDialogFailed.setCancelable(false);
    }

    /**
     * Inner Class to get data from server with http get method with loading dialog
     */
    private class MyHttpGet extends AsyncTask<Object,Object,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(dialogLoading!=null){
                txtLoading.setText(loadingText);
                dialogLoading.show();

            }
        }

        @Override
        protected String doInBackground(Object... params) {
            // GET variant of MyHttpPost with no parameters; it reads result in the same way.
            new HttpRequest<>(true, url, RequesMode.Get, new RequestListener() {
                @Override
                public void onFinish(Object obj) {

                    failed=false;
                    result=obj.toString();
                }

                @Override
                public void onError(String e) {
                    failed=true;
                    result=e;

                }
            }).execute();
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(dialogLoading!=null){
                dialogLoading.dismiss();
                if(failed){
                    alertDialogFailed.show();
                    return;
                }
                result=s;

            }
            onGetResult.gotResult(result);
        }
    }

    /**
     *
     * Interface to get response data from server
     */
    public interface OnGetResultInterface{
        /**
         * Called on the UI thread with the response body or an error message; the value may be
         * null.
         */
        void gotResult(String s);
    }
}
