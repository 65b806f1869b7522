package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.discovery.utils.ServiceLocatorException;

/**
*   A simple strategy chooser, providing a strategy for the as8.
*/
public class DiscoveryStrategyChooser{

    public DiscoveryStrategyChooser(){
    }

    /**
     * Only "as8" (in any case) yields a strategy. Any other name, or a ServiceLocatorException,
     * returns null. A null name throws NullPointerException.
     */
    public static DiscoveryStrategy getDiscoveryStrategy(String strategyName){
        DiscoveryStrategy strategy = null;

        // Service Locator code

        ServiceLocator.clearInstance();

        try
        {
            if(strategyName.equalsIgnoreCase("as8")){
                strategy = new AS8DiscoverStrategy(ServiceLocator.getInstance().getDomainParser());
            }
        }
        catch(ServiceLocatorException e)
        {
            e.printStackTrace();
        }

        return strategy;
    }
}
