// Stand-in for the unserved TopOn ad SDK (com.anythink.core.api): a download confirmation, never asked for here.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
