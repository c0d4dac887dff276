package app.ads;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralrotor.pyaarkiek.Main;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the config server to make the row for this package, posting pgname as Main's own request does.
 */
public class TableRequest extends StringRequest {
    public final Main main;

    public TableRequest(Main main, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.main = main;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley sends these as a form body, so pgname reaches the server only on methods that
        // carry a body, such as POST.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pgname", main.getPackageName());
        return params;
    }
}
