/*
 * Declares the remote operation that the server tie dispatches to: one string in, one string out.
 */
package com.belletor.samples.wsdp.jax_rpc;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface wsdp_rpcIF extends Remote{
    public java.lang.String get_Message(java.lang.String string_1)
        throws RemoteException;
}
