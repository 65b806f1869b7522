package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.discovery.utils.ServiceLocatorException;
import com.sun.tools.profiler.utils.AppservConnectionUtil;

/**
*   A simple strategy chooser, providing a strategy for the as8, the as7 and JSR 77.
*/
public class DiscoveryStrategyChooser{

    public DiscoveryStrategyChooser(){
    }

    /**
     * "as8" reads the domain.xml, "as7" the server.xml of the server, "jsr77" asks its MBean
     * server (names in any case). Any other name, or a ServiceLocatorException, returns null. A
     * null name throws NullPointerException.
     */
    public static DiscoveryStrategy getDiscoveryStrategy(String strategyName){
        DiscoveryStrategy strategy = null;

        // Service Locator code

        ServiceLocator.clearInstance();

        try
        {
            if(strategyName.equalsIgnoreCase("as8")){
                strategy = new AS8DiscoverStrategy(ServiceLocator.getInstance().getDomainParser());
            } else if(strategyName.equalsIgnoreCase("as7")){
                strategy = new AS7DiscoverStrategy(ServiceLocator.getInstance().getServerParser());
            } else if(strategyName.equalsIgnoreCase("jsr77")){
                strategy = new JSR77DiscoveryStrategy(AppservConnectionUtil.getMBeanServerConnection());
            }
        }
        catch(ServiceLocatorException e)
        {
            e.printStackTrace();
        }

        return strategy;
    }
}
