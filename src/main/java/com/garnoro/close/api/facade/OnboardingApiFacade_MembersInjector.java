/*
 * Dagger members injector for OnboardingApiFacade that sets its closerApiClient field after
 * construction: create wraps a Provider of CloserApiClient, and injectMembers fetches a client
 * from it on each call and hands it to injectCloserApiClient.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class OnboardingApiFacade_MembersInjector implements MembersInjector<OnboardingApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public OnboardingApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<OnboardingApiFacade> create(Provider<CloserApiClient> provider) {
        return new OnboardingApiFacade_MembersInjector(provider);
    }

    /**
     * Direct assignment to the facade's field, so the field cannot be private; later calls replace
     * the client and null is stored unchanged.
     */
    public static void injectCloserApiClient(OnboardingApiFacade onboardingApiFacade, CloserApiClient closerApiClient) {
        onboardingApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(OnboardingApiFacade onboardingApiFacade) {
        injectCloserApiClient(onboardingApiFacade, this.closerApiClientProvider.get());
    }
}
