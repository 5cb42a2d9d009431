// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): extra data of a request's answer; none here.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
