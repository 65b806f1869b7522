/*
 * Stand-in for com.sun.appserv.management.DomainRoot of the application server's management
 * client (AMX), which is not served: the root of a domain's management objects. The profiler
 * only names the type.
 */
package com.sun.appserv.management;

public interface DomainRoot {
}
