package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat OpenSDK's WXTextObject (plain stand-in; see openapi.WXAPIFactory): text content of a shared message. */
public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
