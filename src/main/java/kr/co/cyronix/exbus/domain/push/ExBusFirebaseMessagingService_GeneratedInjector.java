package kr.co.cyronix.exbus.domain.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ExBusFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface ExBusFirebaseMessagingService_GeneratedInjector {
  void injectExBusFirebaseMessagingService(
      ExBusFirebaseMessagingService exBusFirebaseMessagingService);
}
