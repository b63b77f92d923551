/*
 * Echoes the caller's string with a per-instance call count; the first call reports 0 and the next
 * reports 1.
 */
package com.belletor.samples.wsdp.jax_rpc;

public class wsdp_rpcImpl implements wsdp_rpcIF {
    public int total_Count = 0;
    public java.lang.String get_Message(java.lang.String String_1) {
    
        String result = "User : " + String_1 + " is " + total_Count++ + "th one who called this method !!!";
        
        
        return result;
    }
}
