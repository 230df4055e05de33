/*
 * Maps between Sessao entities and SessaoDto objects. getSessao keeps the DTO id,
 * getSessaoParaCadastrar builds a Sessao without one for registering a new session, and
 * getSessaoAlterada only refreshes the last-access date on an existing session.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.SessaoDto;
import br.gov.pa.controleacesso.entity.Sessao;

public final class SessaoConverter {

  public static Sessao getSessao(final SessaoDto sessaoDto) {
    if (sessaoDto != null) {
      return new Sessao(sessaoDto.getId(), sessaoDto.getIdAplicacao(), sessaoDto.getIdUsuario(),
              sessaoDto.getPassaporte(), sessaoDto.getDataUltimoAcesso(), sessaoDto.getEstacao(),
              sessaoDto.getDataUltimoLogin());
    }
    return null;
  }

  /**
   * Uses the constructor without id, so any id in the DTO is dropped.
   */
  public static Sessao getSessaoParaCadastrar(final SessaoDto sessaoDto) {
    if (sessaoDto != null) {
      return new Sessao(sessaoDto.getIdAplicacao(), sessaoDto.getIdUsuario(), sessaoDto.getPassaporte(),
              sessaoDto.getDataUltimoAcesso(), sessaoDto.getEstacao(), sessaoDto.getDataUltimoLogin());
    }
    return null;
  }

  public static SessaoDto getSessaoDto(final Sessao sessao) {
    if (sessao != null) {
      return new SessaoDto(sessao.getId(), sessao.getIdAplicacao(), sessao.getIdUsuario(), sessao.getPassaporte(),
              sessao.getDataUltimoAcesso(), sessao.getEstacao(), sessao.getDataUltimoLogin());
    }
    return null;
  }

  /**
   * A null DTO returns the session unchanged; otherwise only dataUltimoAcesso is copied, so
   * passaporte, estacao and dataUltimoLogin stay as stored.
   */
  public static Sessao getSessaoAlterada(final SessaoDto sessaoDto, final Sessao sessao) {
    if (sessaoDto != null) {
      sessao.setDataUltimoAcesso(sessaoDto.getDataUltimoAcesso());
    }
    return sessao;
  }

}
