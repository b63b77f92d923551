/*
 * Holds the single string parameter of the get_Message request. The serializer fills it either
 * directly through the setter or, for a forward reference, through the builder.
 */
package com.belletor.samples.wsdp.jax_rpc;

public class wsdp_rpcIF_Get_Message_RequestStruct {
    private java.lang.String String_1;
    
    public wsdp_rpcIF_Get_Message_RequestStruct() {}

    public wsdp_rpcIF_Get_Message_RequestStruct(
    java.lang.String String_1) {
        this.String_1 = String_1;
    }
    
    public java.lang.String getString_1() {
        return String_1;
    }
    
    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }
}
