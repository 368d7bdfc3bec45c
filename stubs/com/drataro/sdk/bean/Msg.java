// Stand-in for the push SDK's stored message (a row of PMSDB).
package com.drataro.sdk.bean;

public class Msg {
    public String msgId;
    public String msgGrpCd;
    public String readYn;
    public String expireDate;
}
