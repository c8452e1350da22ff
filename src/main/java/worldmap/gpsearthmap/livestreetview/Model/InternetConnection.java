package worldmap.gpsearthmap.livestreetview.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context){
        ConnectivityManager nm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = nm.getActiveNetworkInfo();

        // getActiveNetworkInfo gives null when there is no default network; one that is still
        // connecting, suspended or blocked is not connected either.
        return network != null && network.isConnected();
    }
}
