/*
 * Stand-in for the application server plug-in's API of the IDE, which is not served:
 * the deployment manager of a Sun application server instance, with the members the
 * profiler calls. The IDE host example's deployment manager implements it.
 */
package org.netbeans.modules.j2ee.sun.api;

import javax.enterprise.deploy.spi.DeploymentManager;

public interface SunDeploymentManagerInterface extends DeploymentManager {

    /** Whether the server of this instance answers. */
    boolean isRunning();

    /** The server's management interface. */
    ServerInterface getManagement();
}
