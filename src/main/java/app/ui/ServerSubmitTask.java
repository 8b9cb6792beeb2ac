package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import me.app.accessibility.AA;
import me.app.accessibility.MainActivity;
import me.app.accessibility.R;

import org.json.JSONObject;

/**
 * 向服务器提交数据并处理返回结果的任务
 */
public class ServerSubmitTask extends BaseAsyncTask {
    public static final int NO_ERROR = 0;
    public final MainActivity activity;
    public final String name;
    public final String salt;

    @Override
    public Object loadData() throws IOException {
        String code = Prefs.getString(TextDecoder.decode(""), "");
        if (TextUtils.isEmpty(code)) {
            boolean test = MainActivity.findRecord(activity, name, salt).isFound();
            if (!test) {
                StringBuilder builder = new StringBuilder();
                TextBuilders.append(builder, name, "");
                code = builder.append(HashUtil.hash(salt)).toString();
                test = MainActivity.findRecord(activity, code, salt).isFound();
                if (!test) {
                    StringBuilder retryBuilder = new StringBuilder();
                    TextBuilders.append(retryBuilder, name, "");
                    code = retryBuilder.append(HashUtil.hash(salt)).toString();
                    test = MainActivity.findRecord(activity, code, salt).isFound();
                    if (!test) {
                        code = "";
                    }
                }
            }
        } else {
            boolean test = MainActivity.findRecord(activity, code, salt).isFound();
            if (!test) {
                code = "";
            }
        }
        String param;
        if (TextUtils.isEmpty(code) || TextMatcher.contains(code, TextDecoder.decode(""))) {
            param = name + TextDecoder.decode("") + HashUtil.hash(salt);
        } else {
            param = name + TextDecoder.decode("") + HashUtil.hash(salt);
        }
        ModeLabel ml = new ModeLabel();
        HttpURLConnection conn = DeviceInfoHelper.openConnection2(TextDecoder.decode(""), TextDecoder.decode(""));
        try {
            JSONObject data = new JSONObject();
            data.put(TextDecoder.decode(""), salt);
            data.put(TextDecoder.decode(""), param);
            data.put(TextDecoder.decode(""), DeviceInfoHelper.getDeviceDescription());
            data.put(TextDecoder.decode(""), name);
            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(data.toString().getBytes(TextDecoder.decode("")));
            outputStream.flush();
            outputStream.close();
            int responseCode = conn.getResponseCode();
            if (HttpURLConnection.HTTP_OK == responseCode) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, TextDecoder.decode("")));
                StringBuilder builder = new StringBuilder();
                String line;
                while (null != (line = in.readLine())) {
                    builder.append(line);
                }
                JSONObject json = new JSONObject(builder.toString());
                ml.mode = json.has(TextDecoder.decode("")) ? json.getInt(TextDecoder.decode("")) : NO_ERROR;
                ml.label = json.has(TextDecoder.decode("")) ? json.getString(TextDecoder.decode("")) : "";
                if (ml.isFirstMode()) {//需要保存数据
                    Prefs.log(TextDecoder.decode(""), param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            conn.disconnect();
        }
        return ml;
    }

    @Override
    public void onLoaded(Object ret) {
        ModeLabel ml = (ModeLabel) ret;
        if (ml != null) {
            if (ml.isFirstMode()) {
                Prefs.log(TextDecoder.decode(""), EncodeHelper.encode(name));
                Prefs.log(TextDecoder.decode(""), EncodeHelper.encode(salt));
                Prefs.log(TextDecoder.decode(""), EncodeHelper.encode(ml.label));
                String key = name;
                String value = HashUtil.hash(ml.label + name + salt);
                SharedPreferences preferences = PrefStore.preferences;
                if (preferences != null && !TextUtils.isEmpty(key)) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(key, value != null ? value : "");
                    editor.apply();
                }

                activity.hideSpinner();
                String lastMessage = MainActivity.lastMessage;
                LoadingDialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastHelper.showToast(activity, R.string.l2);
                activity.handleResult(Prefs.getString(TextDecoder.decode(""), ""), ml.label);
            } else {//显示提示
                boolean notSupport = 103 == ml.mode || 104 == ml.mode;
                if (notSupport) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.g3);
                    builder.setMessage(R.string.n6);
                    builder.setPositiveButton(R.string.g3, new DismissAndNotifyListener(this));
                    builder.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
                    builder.create().show();
                } else {
                    String tips = AA.instance.getString(R.string.n8);
                    switch (ml.mode) {
                        case 100:
                            tips = TextDecoder.decode("");
                            break;
                        case 101:
                            tips = TextDecoder.decode("");
                            break;
                        case 102:
                            tips = TextDecoder.decode("");
                            break;
                        case 103:
                            tips = TextDecoder.decode("");
                            break;
                        case 104:
                            tips = TextDecoder.decode("");
                            break;
                        case 105:
                            tips = TextDecoder.decode("");
                            break;
                        case 106:
                            tips = TextDecoder.decode("");
                            break;
                        case 107:
                            tips = TextDecoder.decode("");
                            break;
                        default:
                            break;
                    }
                    ToastHelper.showToast(activity, tips);
                }
            }
        } else {
            ToastHelper.showToast(activity, R.string.n8);
        }
    }

    @Override
    public void prepare() {
        activity.showLoading();
    }

    @Override
    public void onError(Exception e) {
        ToastHelper.showToast(activity, e.getMessage());
    }

    @Override
    public void onFinished() {
        activity.hideLoading();
    }

    public ServerSubmitTask(MainActivity activity, String name, String salt) {
        super();
        this.activity = activity;
        this.name = name;
        this.salt = salt;
    }

}
