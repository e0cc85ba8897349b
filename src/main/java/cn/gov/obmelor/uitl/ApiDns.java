/*
 * Resolves host names for the OkHttp client through the system resolver and reorders the addresses
 * so IPv4 ones come before the rest.
 */
package cn.gov.obmelor.uitl;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> result = new ArrayList<>();
            InetAddress[] addressArray = InetAddress.getAllByName(hostname);
            // Each IPv4 address is inserted at the front, so IPv4 addresses end up in reverse
            // resolver order while the others keep their order at the back. For example, [v6a,
            // v4a, v4b] becomes [v4b, v4a, v6a].
            for (int i = 0; i < addressArray.length; i++) {
                InetAddress a = addressArray[i];
                if (a instanceof Inet4Address) {
                    //ipv4优先
                    result.add(0, a);
                } else {
                    result.add(a);
                }
            }
            return result;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

}
