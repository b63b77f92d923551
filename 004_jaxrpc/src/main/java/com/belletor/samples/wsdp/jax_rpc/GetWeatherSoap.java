/*
 * Remote weather operation that proxy_test calls through a dynamic stub: one string in, one string
 * out.
 */
package com.belletor.samples.wsdp.jax_rpc;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GetWeatherSoap extends Remote{
    public java.lang.String Get_CurrentWeather(java.lang.String string_1)
        throws RemoteException;
}
