/*
 * Dagger members injector for SurveyApiFacade: create wraps a Provider of CloserApiClient, and
 * each injectMembers call reads a client from that provider and forwards it to
 * injectCloserApiClient, so client sharing is left to the provider.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import gv.Provider;

import dagger.MembersInjector;

public final class SurveyApiFacade_MembersInjector implements MembersInjector<SurveyApiFacade> {
    private final Provider<CloserApiClient> closerApiClientProvider;

    public SurveyApiFacade_MembersInjector(Provider<CloserApiClient> provider) {
        this.closerApiClientProvider = provider;
    }

    public static MembersInjector<SurveyApiFacade> create(Provider<CloserApiClient> provider) {
        return new SurveyApiFacade_MembersInjector(provider);
    }

    /**
     * Assigns the field without checks, overwriting any earlier client and storing null as given.
     */
    public static void injectCloserApiClient(SurveyApiFacade surveyApiFacade, CloserApiClient closerApiClient) {
        surveyApiFacade.closerApiClient = closerApiClient;
    }

    @Override // pr.MembersInjector
    public void injectMembers(SurveyApiFacade surveyApiFacade) {
        injectCloserApiClient(surveyApiFacade, this.closerApiClientProvider.get());
    }
}
