/*
 * Completes a request struct whose string member arrived as a reference that is not yet resolved
 * during SOAP deserialization. The serializer registers this builder with the member state. After
 * that, setInstance must supply the target struct before setMember writes the resolved value into
 * it.
 */
package com.belletor.samples.wsdp.jax_rpc;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class wsdp_rpcIF_Get_Message_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    public void construct() {}

    public Object getInstance() {
        return _instance;
    }

    public void initialize() {}

    /**
     * Index 0, the only member, is the sole valid argument; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int member) {
        switch(member) {
            case mySTRING_1_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setInstance(Object instance) {
        _instance = (wsdp_rpcIF_Get_Message_RequestStruct)instance;
    }

    /**
     * Calling this before setInstance would dereference a null _instance.
     */
    public void setMember(int member, Object value) {
        switch(member) {
            case mySTRING_1_INDEX:
                _instance.setString_1((java.lang.String)value);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    private wsdp_rpcIF_Get_Message_RequestStruct _instance;
    private java.lang.String String_1;
    private final static int mySTRING_1_INDEX = 0;
}
