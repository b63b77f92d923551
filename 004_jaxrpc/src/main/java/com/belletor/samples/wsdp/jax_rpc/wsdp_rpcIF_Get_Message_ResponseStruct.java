package com.belletor.samples.wsdp.jax_rpc;

/**
 * Response wrapper for the single string result. The no-argument constructor lets deserializers
 * create it and fill it through setResult.
 */
public class wsdp_rpcIF_Get_Message_ResponseStruct {
    private java.lang.String result;
    
    public wsdp_rpcIF_Get_Message_ResponseStruct() {}

    public wsdp_rpcIF_Get_Message_ResponseStruct(
    java.lang.String result) {
        this.result = result;
    }
    
    public java.lang.String getResult() {
        return result;
    }
    
    public void setResult(java.lang.String result) {
        this.result = result;
    }
}
