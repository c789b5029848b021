/*
 * Dagger members injector that sets closerApiClient on a PaymentApiFacade: create keeps a Provider
 * of CloserApiClient, and every injectMembers call reads one client through get() and passes it to
 * injectCloserApiClient, leaving sharing up to the provider.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class PaymentApiFacade_MembersInjector implements MembersInjector<PaymentApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public PaymentApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<PaymentApiFacade> create(Provider<CloserApiClient> provider) {
        return new PaymentApiFacade_MembersInjector(provider);
    }

    /**
     * Static and instance-free; it simply assigns the field, overwriting any previous client,
     * including with null.
     */
    public static void injectCloserApiClient(PaymentApiFacade paymentApiFacade, CloserApiClient closerApiClient) {
        paymentApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(PaymentApiFacade paymentApiFacade) {
        injectCloserApiClient(paymentApiFacade, this.closerApiClientProvider.get());
    }
}
