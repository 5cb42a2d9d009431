// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): a failed request; the stand-in's requests do not fail.
package com.bytedance.sdk.djx.model;

public class DJXError {
}
