package app.network;

import com.zalbemex.burn.models.Model;

/** Receives the parsed reply of an API call on the main thread (null when there was none). */
public interface ResponseListener {
    void onResponse(Model model);
}
