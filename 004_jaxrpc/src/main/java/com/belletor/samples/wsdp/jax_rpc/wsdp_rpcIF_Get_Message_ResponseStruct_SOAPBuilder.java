/*
 * Counterpart of the request builder, for the response struct. When the result string is a pending
 * reference, the builder receives the struct through setInstance and later writes the resolved
 * string through setResult on that instance. Member index 0 is the only one accepted; any other
 * index throws IllegalArgumentException.
 */
package com.belletor.samples.wsdp.jax_rpc;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class wsdp_rpcIF_Get_Message_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    public void construct() {}

    public Object getInstance() {
        return _instance;
    }

    public void initialize() {}

    public int memberGateType(int member) {
        switch(member) {
            case myRESULT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setInstance(Object instance) {
        _instance = (wsdp_rpcIF_Get_Message_ResponseStruct)instance;
    }

    /**
     * Calling this before setInstance would dereference a null _instance.
     */
    public void setMember(int member, Object value) {
        switch(member) {
            case myRESULT_INDEX:
                _instance.setResult((java.lang.String)value);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setResult(java.lang.String result) {
        this.result = result;
    }

    private wsdp_rpcIF_Get_Message_ResponseStruct _instance;
    private java.lang.String result;
    private final static int myRESULT_INDEX = 0;
}
