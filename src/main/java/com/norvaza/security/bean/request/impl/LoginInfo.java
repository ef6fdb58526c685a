package com.norvaza.security.bean.request.impl;

import com.norvaza.security.struct.StructClass;

/**
 * Payload of the login answer (type 10001). The client reads nothing from it, so it has no
 * fields and any payload is accepted.
 */
@StructClass
public class LoginInfo {
}
